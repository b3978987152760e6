/*
 * Recycler factory: each object it creates is a PooledHeapSubpage constructed with the recycler
 * handle passed in.
 */
package pool;

import recycler.ObjectRecycler;
import recycler.RecyclerHandle;

/**
 * 堆内子页面工厂
 */
public final class PooledHeapArenaFactory extends ObjectRecycler {
    @Override
    public final Object newObject(RecyclerHandle handle) {
        return new PooledHeapSubpage(handle);
    }
}
