package yo.app

// The app's controller: screen holds the main fragment.
class AppController(@JvmField val screen: MainHostController)
