/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2;

import org.inference_web.pml.context.DataObject;

public class PMLObject extends DataObject {
}
