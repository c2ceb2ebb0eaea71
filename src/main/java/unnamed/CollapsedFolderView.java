package unnamed;

// The closed view of an inspector folder.
public class CollapsedFolderView extends FolderView {
}
