package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * A status to expand the actual tree of the discovered external storages.
 * This expands the clicked tree node in the Actual view panel.
 *
 */
class LUOperationExpandDiscoveryStatus extends LUOperationStatus {

    /** a clicked discovery node */
    private ExternalDeviceTreeNode
            metnExpandDiscovery;

    /**
     * A constructor with a controller and the discovery tree node to be expanded.
     *
     * @param controller a LuOperationDataControl instance
     * @param treeNode an ExternalDiscoveryTreeNode instance
     * @throws IllegalArgumentException if the node is not an ExternalDiscoveryTreeNode
     */
    LUOperationExpandDiscoveryStatus(final LuOperationDataControl controller,
            final ExternalDeviceTreeNode treeNode) {
        // Null and every other node type fail this check, so the constructor throws before storing
        // anything.
        if (treeNode instanceof ExternalDiscoveryTreeNode) {
            final ExternalDiscoveryTreeNode wtreenode = (ExternalDiscoveryTreeNode)treeNode;

            this.setController(controller);
            this.metnExpandDiscovery = wtreenode;
        } else {
            // Only discovery nodes can be expanded by this status.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Not used by this status.
     *
     * @return null
     */
    public String getViewType() {
        String wviewtype = null;

        return wviewtype;
    }

    /**
     * Gets the changed object, this returns the discovery tree node to be expanded.
     *
     * @return an ExternalDiscoveryTreeNode instance
     */
    public Object getObject() {
        // Always an ExternalDiscoveryTreeNode, as the constructor rejects other nodes.
        return metnExpandDiscovery;
    }
}
