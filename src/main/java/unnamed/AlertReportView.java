package unnamed;

// The report side of an alert screen: holds the loaded report and passes it to its controller.
public final class AlertReportView {
    public final AlertController controller;
    public AlertReport report;

    public AlertReportView(AlertController controller) {
        this.controller = controller;
    }

    /**
     * The report is stored first, so the controller can read it during onReport.
     */
    public void setReport(AlertReport report) {
        this.report = report;
        controller.onReport(report);
    }
}
