package unnamed;

// The upstream flow a transforming flow reads.
public interface FlowSource extends kotlinx.coroutines.flow.Flow<Object> {
}
