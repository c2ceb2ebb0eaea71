package unnamed;

/** The cat of the village (the main one, or the second cat "cat2"). */
public class CatModel extends BaseLandscapePart {
    // false for the second cat.
    public boolean isMain = true;

    public CatModel(VillageArena arena) {
        super(arena);
        // The name is what a tap reports.
        setName("cat");
        assetDir = "cat";
        atlasName = "cat";
        skeletons = new String[]{"cat.skel"};
        defaultAnimation = "walk/default";
        setLayer(2);
        setScale(0.09374999f);
        isSelectable = true;
    }

    @Override
    public void onTap() {
        // A tap is reported only in a LandscapeImpl with a tap handler set, and the handler gets
        // the name "cat".
        if (landscape instanceof LandscapeImpl && getContext().onActorTap != null) getContext().onActorTap.invoke(getName());
    }
}
