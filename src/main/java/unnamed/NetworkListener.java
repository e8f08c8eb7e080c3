package unnamed;

/** Told when the network comes or goes (NetworkStateReceiver). */
public interface NetworkListener {
    void onNetworkChanged(boolean available);
}
