package unnamed;

// An arena part that shows and hides with its animations.
public class ArenaPart extends ArenaPartBase {
}
