package unnamed;

// The landscape panel header (app and wallpaper landscape panels).
public class Header extends SkinnedWidget {
}
