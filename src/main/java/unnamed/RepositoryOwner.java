package unnamed;

import kotlin.jvm.functions.Function0;

// A view over a model whose repository loads its data.
public class RepositoryOwner {
    // The model with the repository it loads from.
    public static class Model {
        /**
         * A supplier, not the repository itself: each invoke may give a different object.
         */
        public final Function0<Object> repository;

        public Model(Function0<Object> repository) {
            this.repository = repository;
        }
    }

    public final Model model;

    public RepositoryOwner(Model model) {
        this.model = model;
    }
}
