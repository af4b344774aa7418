package unnamed;

public abstract class VoidCallback extends ResultCallback<Void> {

    public abstract void done(CodedException error);

    @Override
    protected void postDone(Void value, CodedException error) {
        done(error);
    }
}
