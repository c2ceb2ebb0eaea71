package unnamed;

// The open view of an inspector folder.
public class ExpandedFolderView extends FolderView {
}
