/*
 * Loads a single nodeset by URI under ID "0", without antecedents, and prints whether its
 * conclusion is an SP type.
 */
package pml.impl.nonSerializable;

import org.inference_web.pml.v2.pmlj.IWNodeSet;

public class PMLLoadTest {
	
	
	static IWNodeSet rootNS;
	public static void main(String[] args){
		
		PMLNodeImpl imp = new PMLNodeImpl("http://ci-server.example/ciserver/ciprojects/HolesCodeRun/pickTimes_027963037531432233.owl#answer",
				"0",false);
		
		System.out.println("Node Conclusion SP Type: " + imp.getConclusion().getSPType());
	}

}
