package app.base;

/**
 * A version given by its numbers, most significant first.
 */
public abstract class BaseVersion {
    public final int[] numbers;

    protected BaseVersion(int[] numbers) {
        this.numbers = numbers;
    }
}
