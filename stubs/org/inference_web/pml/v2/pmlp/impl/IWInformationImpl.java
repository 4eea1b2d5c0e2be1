/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlp.impl;

import org.inference_web.pml.v2.pmlp.IWInformation;

public class IWInformationImpl extends IWInformation {
}
