// Stand-in for the renamed fragment class `l` the project names: a plain Fragment of the real library.
package androidx.fragment.app;

public class l extends Fragment {
}
