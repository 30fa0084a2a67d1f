package unnamed;

/** Stands in for AppCompat's MenuItemImpl; flag 32 marks an item shown as an action. */
public class MenuItemModel {
    public int flags;
}
