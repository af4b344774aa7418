package unnamed;

public class CodedException extends Exception {

    private int code;

    public CodedException() {
    }

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

}
