// Stands in for the renamed kotlinx-serialization JsonElement that the files name as `b`; it holds a real JsonElement.
package kotlinx.serialization.json;

public final class b {
    public final JsonElement element;

    public b(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
