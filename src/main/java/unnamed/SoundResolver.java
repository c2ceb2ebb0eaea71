package unnamed;

/** Finds the file of a sound by its name, under the folder of the landscape's sounds. */
public class SoundResolver {
    public String folder = "";

    public String resolve(String name) {
        // Plain concatenation: folder "sounds/" and name "a.ogg" give "sounds/a.ogg"; no separator
        // is added.
        return folder + name;
    }
}
