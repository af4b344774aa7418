package unnamed;

public abstract class IntCallback extends ResultCallback<Integer> {

    public abstract void done(Integer result, CodedException error);

    @Override
    protected void postDone(Integer value, CodedException error) {
        done(value, error);
    }
}
