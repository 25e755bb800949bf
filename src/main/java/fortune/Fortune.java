package fortune;

/** One symbol's row: mdesc, desc1 (upright reading), desc2 (reversed reading) and title. */
public final class Fortune {
    public String mainDescription;
    public String firstDescription;
    public String secondDescription;
    public int title;

    public Fortune(int kind) {
    }
}
