package unnamed;

// Where an operation runs, for error reports.
public class rk3 {
}
