/*
 * Heap-side arena for the pool. Pooled chunks are built from the value
 * io.netty.util.internal.u_2.b returns for the chunk size, and unpooled chunks from its value for
 * the requested capacity. isDirect reports false, destroyChunk does nothing, and copies between
 * buffers treat both as byte arrays.
 */
package pool;

public final class PooledHeapArena extends PoolArena {

    public PooledHeapArena(PoolAllocator parentArena,
                    int pageSize, int maxOrder, int pageShifts, int chunkSize, int directMemoryCacheAlignment) {
        super(parentArena, pageSize, maxOrder, pageShifts, chunkSize, directMemoryCacheAlignment);
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    @Override
    public final ConfigOptions newChunk(int pageSize, int maxOrder, int pageShifts, int chunkSize) {
        // The page size, max order, page shifts and chunk size pass straight through to
        // ConfigOptions, with 0 as the final argument.
        return new ConfigOptions(
                this,
                io.netty.util.internal.u_2.b(chunkSize),
                pageSize, maxOrder, pageShifts, chunkSize, 0
        );
    }

    @Override
    public final ConfigOptions newUnpooledChunk(int capacity) {
        return new ConfigOptions(
                this,
                io.netty.util.internal.u_2.b(capacity),
                capacity, 0
        );
    }

    @Override
    public final void destroyChunk(ConfigOptions chunk) {
    }

    @Override
    public final PoolSubpage newSubpage(int pageSize) {
        PoolSubpage subpage;
        // The static PoolArena.useHeapSubpage flag picks which recycler supplies the subpage;
        // either way it is initialised with the page size before being returned.
        if (PoolArena.useHeapSubpage) {
            subpage = (PooledHeapSubpage) PooledHeapSubpage.recycler.get();
            subpage.init(pageSize);
        } else {
            subpage = (PooledDirectSubpage) PooledDirectSubpage.recycler.get();
            subpage.init(pageSize);
        }
        return subpage;
    }

    @Override
    public final void memoryCopy(int srcOffset, Object src, Object dst, int dstOffset, int length) {
        byte[] srcBytes = (byte[]) src;
        byte[] dstBytes = (byte[]) dst;
        // A zero-length copy returns without calling System.arraycopy, but the casts above still
        // throw ClassCastException if either buffer is not a byte array.
        if (length != 0) {
            System.arraycopy(srcBytes, srcOffset, dstBytes, dstOffset, length);
        }
    }
}
