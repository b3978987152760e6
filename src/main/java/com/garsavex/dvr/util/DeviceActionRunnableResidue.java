package com.garsavex.dvr.util;

// Residue moved verbatim out of DeviceActionRunnable: its default kind, the compiled copy of
// CutUtils' own anonymous callback (the synthetic class CutUtils$1, which source code cannot
// name). CutUtils runs that code itself and no app file builds a DeviceActionRunnable of this
// kind, so it stays out of the build inside this comment.
/*
            default: {
                CutUtils$1.execute((CutUtils$1) this.target);
                break;
            }
*/
