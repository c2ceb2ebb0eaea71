/*
 * Declares indexed typed reads, some from a FieldDescriptorHolder and others from an Input, plus a
 * size query, a descriptor accessor and an apply step that takes the holder.
 */
package unnamed;

public interface ValueReader {
    long readLong(FieldDescriptorHolder caller, int index);

    void apply(FieldDescriptorHolder input);

    LocationLogger getDescriptor();

    ObjectHolder readObject(Input input, int index);

    int size(FieldDescriptorHolder caller);

    double readDouble(Input input, int index);

    char readChar(Input input, int index);

    float readFloat(Input input, int index);

    byte readByte(Input input, int index);

    String readString(FieldDescriptorHolder caller, int index);

    short readShort(Input input, int index);

    /**
     * The generic and value reads also take a Context and an extra untyped object.
     */
    Object readGeneric(FieldDescriptorHolder caller, int index, Context context, Object context1);

    int readInt(FieldDescriptorHolder caller, int index);

    Object readValue(FieldDescriptorHolder caller, int index, Context context, Object context1);

    boolean readBoolean(FieldDescriptorHolder caller, int index);

}
