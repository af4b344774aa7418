package unnamed;

public abstract class PairCallback extends ResultCallback<StringPair> {

    public abstract void done(StringPair stringPair, CodedException error);

    @Override
    protected void postDone(StringPair value, CodedException error) {
        done(value, error);
    }


}
