package pml.util.pml;

import java.util.ArrayList;
import java.util.List;

import pml.PMLNode;

/**
 * Height and width of the justification under a node. Each node's currently selected
 * inference step is followed; a node without inference steps is a leaf.
 */
public class PMLStatistics {
	private int proofHeight;
	private int proofWidth;

	/**
	 * Walks the tree level by level. Each pass adds one to the height and keeps the largest level
	 * size.
	 */
	public PMLStatistics(PMLNode root){
		List<PMLNode> level = new ArrayList<PMLNode>();
		level.add(root);
		while(!level.isEmpty()){
			proofHeight++;
			proofWidth = Math.max(proofWidth, level.size());
			List<PMLNode> nextLevel = new ArrayList<PMLNode>();
			for(PMLNode node : level){
				// A node without steps, or whose step has null antecedents, adds nothing. A node
				// reached twice is counted twice. Root C over leaves A and B gives height 2 and
				// width 2.
				if(node.getNumberOfInferenceSteps() > 0 && node.getCurrentlySelectedInferenceStep().getAntecedents() != null){
					for(PMLNode antecedent : node.getCurrentlySelectedInferenceStep().getAntecedents())
						nextLevel.add(antecedent);
				}
			}
			level = nextLevel;
		}
	}

	/** Levels from the root to the deepest leaf; a lone node has height 1. */
	public int getProofHeight(){
		return proofHeight;
	}

	/** The most nodes on one level. */
	public int getProofWidth(){
		return proofWidth;
	}
}
