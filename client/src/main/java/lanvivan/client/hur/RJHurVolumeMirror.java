/*
 * Binds one pair record to one mirror record and carries optional pair detail, preset data and a
 * back link to the RJHurVolumeElement of its LDEV. RJHurVolumeLine reads the pair and mirror
 * fields directly for sorting and filtering.
 */
package lanvivan.client.hur;

import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1PairDetail;
import lanvivan.serverex.data.HURget1PairEx;

public class RJHurVolumeMirror implements RJHurMacro {
	HURget1PairEx vol = null;
	HURget1Mirror mirror = null;
	HURget1PairDetail detail = null;
	RJHurAbsPresetData preset = null;
	RJHurVolumeElement element = null;

	public RJHurVolumeMirror(HURget1PairEx vol, HURget1Mirror mr) {
		this.vol = vol;
		this.mirror = mr;
	}

	public void setVolumeElement(RJHurVolumeElement e) {
		element = e;
	}

	public RJHurVolumeElement getVolumeElement() {
		return element;
	}

	public void setPairDetail(HURget1PairDetail detail) {
		this.detail = detail;
	}

	public HURget1PairDetail getPairDetail() {
		return detail;
	}

	public void setPresetData(RJHurAbsPresetData data) {
		preset = data;
	}

	public RJHurAbsPresetData getPresetData() {
		return preset;
	}

	/**
	 * True when this mirror has its own preset or, failing that, when its element holds any
	 * preset, so a preset on the LDEV marks every mirror linked to that element.
	 */
	public boolean hasPresetData() {
		boolean pres = false;
		if(preset != null) {
			pres = true;
		} else {
			if((element != null) && (element.hasPresetData() == true)) {
				pres = true;
			}
		}

		return pres;
	}

	public HURget1PairEx getPairInf() {
		return vol;
	}

	public HURget1Mirror getMirrorInf() {
		return mirror;
	}
}
