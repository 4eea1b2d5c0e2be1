/*
 * Holds one inference step: its IEname and rule, set at construction, plus antecedent nodes, a
 * source name and variable mappings set later through setters.
 */
package pml.impl.serializable;

import java.io.Serializable;
import java.util.List;

import pml.PMLNode;

/**
* Serializable inference step.
*/
public class PMLInferenceStep implements Serializable
{
	String IEname;
	String rule;
	PMLNode[] antecedents;
	String sourceName;
	List<String[]> varMap;

	public PMLInferenceStep(String _IEname, String _rule)
	{
		IEname = _IEname;
		rule = _rule;
		antecedents = new PMLNode[0];
		sourceName = null;
		varMap = null;
	}

	/**
	 * A fresh step starts with an empty antecedents array, so it is a leaf until setAntecedents
	 * supplies a non-empty array; a null array also counts as a leaf.
	 */
	public boolean isLeaf()
	{
		if (antecedents != null && antecedents.length != 0)
			return false;
		else
			return true;
	}
	
	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}
	
	public void setVarMap(List<String[]> map)
	{
		this.varMap = map;
	}

	public void setAntecedents(PMLNode[] _antecedents)
	{
		this.antecedents = _antecedents;
	}

	public PMLNode[] getAntecedents()
	{
		return antecedents;
	}

	public String getSourceName()
	{
		return sourceName;
	}

    public List<String[]> getVarMap()
    {
    	return varMap;
    }

	public String getIEName()
	{
		return IEname;
	}

	public String getRuleName()
	{
		return rule;
	}
}
