package comparator;

import com.calleno.im_lib.entity.ChatListInfoDb;

import java.util.Comparator;

/**
 * Orders chat rows newest first by createTime (an empty time sorts last).
 */
public class ChatTimeComparator implements Comparator<ChatListInfoDb> {
    @Override
    public int compare(ChatListInfoDb o1, ChatListInfoDb o2) {
        String t1 = o1.getCreateTime() == null ? "" : o1.getCreateTime();
        String t2 = o2.getCreateTime() == null ? "" : o2.getCreateTime();
        if (t1.length() != t2.length()) {
            return t2.length() - t1.length();
        }
        return t2.compareTo(t1);
    }
}
