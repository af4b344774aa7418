package unnamed;

/**
 * Single-method mapping from one int index to another.
 */
public interface PositionMapper {

    int mapIndex(int index);
}
