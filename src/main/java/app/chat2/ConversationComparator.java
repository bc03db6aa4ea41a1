/*
 * Treats every pair of conversations as equal, so a stable sort using it leaves their order
 * unchanged.
 */
package app.chat2;

import com.calleno.im_lib.entity.ConversationCustomer;

import java.util.Comparator;

/**
 * 会话比较器
 */

public class ConversationComparator implements Comparator<ConversationCustomer> {

    @Override
    public int compare(ConversationCustomer o1, ConversationCustomer o2) {
        return 0;
    }


}
