package unnamed;

// The collector a CollectFlow hands the upstream values to.
public interface UpstreamFlow {
}
