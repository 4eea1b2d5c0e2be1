/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlp;

public class IWSource extends IWIdentifiedThing {
}
