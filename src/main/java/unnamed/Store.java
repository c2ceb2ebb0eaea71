package unnamed;

// The app store the build is made for.
public class Store {
    public static final Store GOOGLE = new Store("google");
    public static final Store HUAWEI = new Store("huawei");
    public static final Store AMAZON = new Store("amazon");
    public static final Store RUSTORE = new Store("rustore");
    public static final Store APPBAZAR = new Store("appbazar");
    public final String id;

    public Store(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
