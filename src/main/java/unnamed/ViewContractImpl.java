package unnamed;

/**
 * The plain ViewContract that the base screens hold.
 */
public final class ViewContractImpl implements ViewContract {
}
