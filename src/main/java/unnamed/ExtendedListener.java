package unnamed;

public interface ExtendedListener extends BaseCallback2 {
}
