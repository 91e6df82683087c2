/*
 * Groups, for one LDEV, the mirrors found on it and the preset entries attached to it;
 * RJHurVolumeMirror consults hasPresetData through its back link.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;

public class RJHurVolumeElement implements RJHurMacro {
	RJDataLDEV m_ldev = null;
	ArrayList m_mirror = new ArrayList();
	ArrayList m_preset = new ArrayList();

	public RJHurVolumeElement(RJDataLDEV ldev) {
		m_ldev = ldev;
	}

	public RJDataLDEV getDataLDEV() {
		return m_ldev;
	}

	public ArrayList getVolumeMirror() {
		return m_mirror;
	}

	public void addVolumeMirror(RJHurVolumeMirror mirror) {
		m_mirror.add(mirror);
	}

	public void addPresetData(RJHurAbsPresetData preset) {
		m_preset.add(preset);
	}

	public void removePresetData(RJHurAbsPresetData preset) {
		// ArrayList.remove(Object) drops only the first entry equal to preset; an absent entry
		// leaves the list unchanged.
		m_preset.remove(preset);
	}

	public boolean hasPresetData() {
		if(m_preset.size() > 0) {
			return true;
		}

		return false;
	}

	/**
	 * Returns null when there is no preset; otherwise the first preset, cast to a pair preset,
	 * supplies the LUN path.
	 */
	public RJDataPathInf getPresetPath() {
		RJDataPathInf path = null;

		if(this.hasPresetData() == true) {
			RJHurPairPresetData pair = (RJHurPairPresetData)m_preset.get(0);
			path = pair.getLUNPath();
		}
		return path;
	}
}
