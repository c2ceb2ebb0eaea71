package unnamed;

// A connection queries run on.
public class DatabaseConnection {
    public final DatabaseDriver driver;

    public DatabaseConnection(DatabaseDriver driver) {
        // Holds only its driver, so several connections can share one database.
        this.driver = driver;
    }
}
