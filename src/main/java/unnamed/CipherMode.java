package unnamed;

/**
 * Picks DES or AES in CipherUtil.encrypt; the constructor discards its number.
 */
public enum CipherMode {
    AES(0), DES(1);
    
    private CipherMode(int number) {
    }
}
