package unnamed;

// The location store in the app database.
public class LocationDatabase implements LocationStore {
    public final DatabaseDriver driver;
    public final QueryHost queryHost;

    public LocationDatabase(DatabaseDriver driver) {
        this.driver = driver;
        // The query host gets its own connection over the same driver.
        this.queryHost = new QueryHost(new DatabaseConnection(driver));
    }
}
