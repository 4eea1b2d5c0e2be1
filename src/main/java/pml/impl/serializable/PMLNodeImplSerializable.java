/*
 * Stores a node's URI, ID, date, conclusion and list of inference steps, all filled in through
 * setters. The steps are walked with a cursor: getNextInferenceStep and getPrevInferenceStep move
 * index and currentIS together, and getCurrentlySelectedInferenceStep reads them.
 * setInferenceSteps must be called before any navigation method, since each reads the list
 * directly.
 */
package pml.impl.serializable;

import java.io.Serializable;
import java.util.List;

import pml.PMLNode;

 /**
* A serializable implementation of PMLNode.
*/
public class PMLNodeImplSerializable implements Serializable, PMLNode
{
	private String uri;
	private String id;
	private String date;
	private PMLConclusion conclusion;
	PMLInferenceStep currentIS;
	private List<PMLInferenceStep> inferenceSteps;
	/**
	 * Cursor into inferenceSteps, kept between 0 and size minus one; resetIndex sets it back to 0
	 * without clearing currentIS.
	 */
	int index;
	public static String DEFAULT_ID = "def";

	public PMLNodeImplSerializable()
	{
		index = 0;
	}

	public void setInferenceSteps(List<PMLInferenceStep> inferenceSteps)
	{
		this.inferenceSteps = inferenceSteps;
	}

	@Override
	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	@Override
	public String getURI()
	{
		return uri;
	}

	public void setURI(String uri)
	{
		this.uri = uri;
	}

	@Override
	public void setID(String id)
	{
		this.id = id;
	}

	@Override
	public String getID()
	{
		return id;
	}

	@Override
	public PMLConclusion getConclusion()
	{
		return conclusion;
	}

	public void setConclusion(PMLConclusion conclusion)
	{
		this.conclusion = conclusion;
	}

	@Override
	public PMLInferenceStep getCurrentlySelectedInferenceStep()
	{
		// Until next or prev has moved the cursor, currentIS is null and the first step is
		// returned.
		if (currentIS == null)
		{
			PMLInferenceStep tmp = inferenceSteps.get(0);
			if (tmp == null)
				System.out.println("what the hell...");

			tmp.isLeaf();
			return tmp;
		}
		else
		{
			// Index 0 gives the first step even when currentIS is stale after resetIndex.
			if (index == 0)
			{
				return inferenceSteps.get(0);
			}
			else if (index >= inferenceSteps.size())
			{
				return inferenceSteps.get(inferenceSteps.size() - 1);
			}
			else
			{
				return currentIS;
			}
		}
	}

	//convenience method - doesn't check to see if null
	@Override
	public PMLInferenceStep getNextInferenceStep()
	{
		// With three steps, calls move index from 0 to 1 to 2, and a further call returns null and
		// leaves index at 2.
		if (index < inferenceSteps.size() - 1)
		{
			index = index + 1;
			currentIS = inferenceSteps.get(index);
			return currentIS;
		}
		else
		{
			return null;
		}
	}
	@Override
	public PMLInferenceStep getPrevInferenceStep()
	{
		if (index > 0)
		{
			index = index - 1;
			currentIS = inferenceSteps.get(index);
			return currentIS;
		}
		else
		{
			return null;
		}
	}
	@Override
	public int getNumberOfInferenceSteps()
	{
		return inferenceSteps.size();
	}
	@Override
	public int getIndex()
	{
		return index;
	}
	@Override
	public void resetIndex()
	{
		this.index = 0;
	}

	@Override
	public List<PMLInferenceStep> getInferenceSteps()
	{
		return inferenceSteps;
	}
}
