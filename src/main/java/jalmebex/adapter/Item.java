package jalmebex.adapter;

import java.util.List;

/**
 * One entry of an expandable list: type 0 is an entry, type 1 a child of one. The children stay in
 * invisibleChildren until the entry is opened.
 */
public class Item {
    public int type;
    public String showName;
    public String hiddenName;
    public List<Item> invisibleChildren;

    public Item(int type, String showName, String hiddenName) {
        this.type = type;
        this.showName = showName;
        this.hiddenName = hiddenName;
    }
}
