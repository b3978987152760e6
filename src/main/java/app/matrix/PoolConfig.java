package app.matrix;

/**
 * Size of a matrix pool: how many inner matrices it holds.
 */
public class PoolConfig {
    public int count;
    /** Side length of each inner matrix. */
    public int dimension;

    public PoolConfig(int count, int dimension) {
        this.count = count;
        this.dimension = dimension;
    }
}
