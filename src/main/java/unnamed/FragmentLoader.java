/*
 * Turns fragment class names into Class objects through a two-level cache, keyed first by class
 * loader and then by name. Lookup failures are wrapped in Fragment.InstantiationException with a
 * message that names the class. instantiate hands creation to Fragment.instantiate, using a
 * context taken from the host.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLoader {
	// Loaded classes, cached per class loader and class name
	public static final SimpleMap classCache = new SimpleMap(0);

	public final androidx.fragment.app.t host;

	public FragmentLoader(androidx.fragment.app.t host) {
		super();
		this.host = host;
	}

	/**
	 * Loads a class on first request and caches it; forName is called with initialize false, so
	 * static initializers are not run here. A class loader seen for the first time gets a new
	 * inner map.
	 */
	public static Class loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
		SimpleMap cache = classCache;
		SimpleMap map = (SimpleMap) cache.get(classLoader);
		if (map == null) {
			map = new SimpleMap(0);
			cache.put(classLoader, map);
		}

		Class result = (Class) map.get(className);
		if (result == null) {
			result = Class.forName(className, false, classLoader);
			map.put(className, result);
		}
		return result;
	}

	public static Class loadFragmentClass(ClassLoader classLoader, String className) {
		try {
			return loadClass(classLoader, className);
		} catch (ClassNotFoundException ex) {
			throw new Fragment.InstantiationException(Strings2.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), ex);
		} catch (ClassCastException ex) {
			throw new Fragment.InstantiationException(Strings2.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), ex);
		}
	}

	public final Fragment instantiate(String className) {
		return Fragment.instantiate(this.host.v.b, className, null);
	}
}
