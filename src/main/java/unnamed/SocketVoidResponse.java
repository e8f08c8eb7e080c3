package unnamed;

/**
 * A socket response that carries no data.
 */
public class SocketVoidResponse extends SocketResponse<Void> {}
