package unnamed;

// The second engine of a location's model (its forecast part).
public class MoonEngine extends SunMoonEngine {
}
