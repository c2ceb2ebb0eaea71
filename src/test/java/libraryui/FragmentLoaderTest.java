/*
 * Tests FragmentLoader.loadFragmentClass, which finds a Fragment subclass by name through a class
 * loader and caches it in a SimpleMap kept per loader in classCache. Loading twice returns the
 * same class, with the cache entry in place after the first load. A name that cannot be found
 * throws Fragment.InstantiationException and leaves no cache entry for that name. This test runs
 * under plain JUnit, without Robolectric.
 */
package libraryui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import unnamed.FragmentLoader;
import unnamed.SimpleMap;

public class FragmentLoaderTest {
    /**
     * Public and static so that it can be found by its binary name, which getName gives as
     * FragmentLoaderTest$SampleFragment.
     */
    public static class SampleFragment extends Fragment {
    }

    @Test
    public void loadsAndCachesFragmentClass() {
        ClassLoader loader = getClass().getClassLoader();
        String name = SampleFragment.class.getName();
        assertSame(SampleFragment.class, FragmentLoader.loadFragmentClass(loader, name));
        assertSame(SampleFragment.class, ((SimpleMap) FragmentLoader.classCache.get(loader)).get(name));
        assertSame(SampleFragment.class, FragmentLoader.loadFragmentClass(loader, name));
    }

    @Test
    public void missingClassGivesInstantiationExceptionAndIsNotCached() {
        ClassLoader loader = getClass().getClassLoader();
        try {
            FragmentLoader.loadFragmentClass(loader, "libraryui.NoSuchFragment");
            fail();
        } catch (Fragment.InstantiationException e) {
            assertTrue(e.getMessage().contains("make sure class name exists"));
        }
        SimpleMap map = (SimpleMap) FragmentLoader.classCache.get(loader);
        // The loader may have no map at all yet; either way the missing name must not be stored.
        assertTrue(map == null || !map.containsKey("libraryui.NoSuchFragment"));
    }
}
