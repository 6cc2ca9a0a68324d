package unnamed;

public interface IntDensity {
    int convert(int value);

    int convertBack(int value);

    int adjust(int value);

    int adjustBack(int value);
}
