/*
 * Plain mutable holder grouping a color, a Paint and a Path.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class PathBrush {
	public int color;

	public Paint paint;

	public Path path;
}
