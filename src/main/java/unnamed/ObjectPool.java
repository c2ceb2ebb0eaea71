/*
 * Keeps a bounded stack of object references: release pushes onto the top slot and acquire pops
 * the most recently released object. count is the number of filled slots, from 0 to the array
 * length, and slots at or above count are null.
 */
package unnamed;

public class ObjectPool implements InstancePool {
    public int count;
    public final Object[] pool;

    @Override
    public boolean release(Object obj) {
        obj.getClass();
        int i = this.count;
        int i2 = 0;
        while (true) {
            Object[] objArr = this.pool;
            if (i2 >= i) {
                if (this.count >= objArr.length) {
                    return false;
                }
                objArr[this.count] = obj;
                this.count++;
                return true;
            }
            if (objArr[i2] == obj) {
                Preconditions2.illegalState("Already in the pool!");
                return false;
            }
            i2++;
        }
    }

    /**
     * Capacity must be at least 1; zero or a negative size is rejected before any array is made.
     */
    public ObjectPool(int i) {
        if (i <= 0) {
            Preconditions2.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[i];
    }

    @Override
    public Object acquire() {
        // An empty pool returns null rather than creating an object.
        if (this.count <= 0) {
            return null;
        }
        int i = this.count - 1;
        Object[] objArr = this.pool;
        Object obj = objArr[i];
        obj.getClass();
        // The slot is cleared so the pool does not keep a handed-out object reachable.
        objArr[i] = null;
        this.count--;
        return obj;
    }

    /**
     * Skips the duplicate and null checks of release and silently drops the object when the pool
     * is full.
     */
    public void addUnchecked(Object o) {
        if (this.count < this.pool.length) {
            this.pool[this.count] = o;
            this.count++;
        }
    }

    public ObjectPool() {
        // The no-argument pool holds up to 256 objects.
        this.pool = new Object[256];
    }
}
