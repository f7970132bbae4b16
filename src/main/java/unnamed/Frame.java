package unnamed;

/**
 * Thirteen independent ints with no checks, used as given by readers.
 */
public final class Frame {
    public int frameValue1;
    public int frameValue2;
    public int frameValue3;
    public int frameValue4;
    public int frameValue5;
    public int frameValue6;
    public int frameValue7;
    public int frameValue8;
    public int frameValue9;
    public int frameValue10;
    public int frameValue11;
    public int frameValue12;
    public int frameValue13;
}
