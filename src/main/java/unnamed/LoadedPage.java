package unnamed;

// A page the PageLoader finished loading.
public class LoadedPage {
}
