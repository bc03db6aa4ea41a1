/*
 * Orders conversation list entries by reporting every pair as equal, so sorting with it leaves
 * their order unchanged.
 */
package app.helper;

import com.telsano.xian_job.model.been.ConversationListMultipleBeen;

import java.util.Comparator;

public class ConversationComparator implements Comparator<ConversationListMultipleBeen> {
	@Override
	public int compare(ConversationListMultipleBeen o1, ConversationListMultipleBeen o2) {
		return 0;
	}
}
