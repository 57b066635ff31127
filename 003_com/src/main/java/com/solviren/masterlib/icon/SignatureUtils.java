/*
 * Computes the MD5 of an app's signing certificate from an installed package name, a PackageInfo
 * or an APK file, and reads the certificate issuer's organization. Each route takes only the first
 * Signature, parses its bytes into an X509Certificate with parseCertificate, and hashes the
 * certificate's encoded form in getCertificateMd5. The MD5 methods catch every Throwable, log it
 * and return null; getIssuerOrganization returns an empty string instead. matchApkMd5 uses the APK
 * route to compare against an expected value.
 */
package com.solviren.masterlib.icon;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.encode.Md5Util;
import com.solviren.common.utils.system.SystemUtils;
import com.solviren.common.utils.system.CloseUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

/**
 * 获取签名MD5
 */
public class SignatureUtils
{

	/**
	 * @param pkgName 包名
	 */
	@Nullable
	public static String getMd5ByPackageName( String pkgName )
	{
		String certMd5Str = null;

		if( !TextUtils.isEmpty( pkgName ) )
		{
			try
			{
				// An uninstalled package or one without signatures gives a null Signature. The
				// next two calls turn that into a null result without throwing.
				Signature signatures = getSignatureByPackageName( pkgName );// 获取签名
				X509Certificate x509Cert = parseCertificate( signatures );// 转换
				certMd5Str = getCertificateMd5( x509Cert );
			}
			catch( Throwable e )
			{
				LogUtil.logException( e );
			}
		}

		return certMd5Str;
	}

	/**
	 * 获取指定包的签名MD5
	 */
	@Nullable
	public static String getMd5( PackageInfo packageInfo )
	{
		String certificateMd5Str = null;

		// The PackageInfo must have been fetched with GET_SIGNATURES. An absent or empty array
		// returns null without logging.
		if( packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length != 0 )
		{
			try
			{
				X509Certificate x509Cert = parseCertificate( packageInfo.signatures[0] );
				certificateMd5Str = getCertificateMd5( x509Cert );
			}
			catch( Throwable e )
			{
				LogUtil.logException( e );
			}
		}

		return certificateMd5Str;
	}

	/**
	 * Same as getMd5(PackageInfo) but parses with the caller's factory, so one factory can serve
	 * many packages. A null factory gives null.
	 */
	@Nullable
	public static String getMd5( CertificateFactory certFactory, PackageInfo packageInfo )
	{
		String certificateMd5Str = null;

		if( packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length != 0 )
		{
			try
			{
				X509Certificate X509Cert = parseCertificate( certFactory, packageInfo.signatures[0] );
				certificateMd5Str = getCertificateMd5( X509Cert );
			}
			catch( Throwable e )
			{
				LogUtil.logException( e );
			}
		}

		return certificateMd5Str;
	}

	/**
	 * 获取签名证书颁发者的组织名
	 */
	@NonNull
	public static String getIssuerOrganization( Signature[] signatures )
	{
		// The result is empty, never null, on every failure path.
		String issuerOrgName = "";

		if( signatures == null || signatures.length == 0 )
		{
			return issuerOrgName;
		}

		try
		{
			X509Certificate x509Cert = parseCertificate( signatures[0] );

			if( x509Cert == null )
			{
				return issuerOrgName;
			}

			// The issuer DN prints as comma-separated attributes such as "CN=Dev, O=Acme, C=US".
			Principal obj = x509Cert.getIssuerDN();
			issuerOrgName = obj.toString();

			// Names of two characters or fewer cannot hold an organization and give an empty
			// result.
			if( issuerOrgName != null && issuerOrgName.length() > 2 )
			{
				String org = "O=";// 取Organization

				// indexOf returns -1 when "O=" is absent, so start becomes 1, below 2. In the
				// example above, "O=" is at 8, so start is 10, the "A".
				int start = issuerOrgName.indexOf( org ) + org.length();
				if( start < org.length() )
				{
					// 如果找不到"O="
					issuerOrgName = "";
				}
				else
				{
					// Takes the text up to the next comma, so the example yields "acme". An "O="
					// that ends the name has no comma after it, so end is -1 and the result is
					// empty.
					int end = issuerOrgName.indexOf( "," , start );
					if( end <= start )
					{
						issuerOrgName = "";
					}
					else
					{
						issuerOrgName = issuerOrgName.substring( start , end );
						// Lowercasing with Locale.US keeps the result the same whatever the device
						// locale is.
						issuerOrgName = issuerOrgName.toLowerCase( Locale.US );
					}
				}
			}
			else
			{
				issuerOrgName = "";
			}

		}
		catch( Throwable e )
		{
			LogUtil.logException( e );
			issuerOrgName = "";
		}

		return issuerOrgName;
	}

	/**
	 * 获取APK文件签名的MD5
	 * @param apkPath
	 * 			暂时只获取签名列表中的第一个签名
	 */
	public static String getMd5ByApkPath( String apkPath )//getSignaturesMD5WithApk
	{
		LogUtil.log( "km_app_KSignaturesManager" , "getSignaturesMD5WithApk(), path" + apkPath );
		if( TextUtils.isEmpty( apkPath ) )
		{
			return null;
		}

		String sigMD5 = null;
		try
		{//getSignatures
			Signature sig = getSignatureByApkFile( apkPath );
			X509Certificate x509Cert = parseCertificate( sig );
			sigMD5 = getCertificateMd5( x509Cert );
		}
		catch( Throwable e )
		{
			LogUtil.logException( e );
		}

		return sigMD5;
	}

	private static Signature getSignatureByApkFile( String apkPath )
	{
		LogUtil.log( "km_app_KSignaturesManager" , "getSignaturesByApkFile(), path" + apkPath );
		if( TextUtils.isEmpty( apkPath ) )
		{
			return null;
		}

		Signature[] signatures = null;
		// Above SDK 15 the public getPackageArchiveInfo reads the APK; older versions use
		// reflection into PackageParser. A null packageInfo or any other failure lands in the
		// catch and leaves signatures null.
		if( SystemUtils.getSdkVersion() > 15 )
		{
			try
			{
				PackageInfo packageInfo = ProxyPackageManager.getInstance().getPackageArchiveInfo( apkPath, PackageManager.GET_SIGNATURES );
				signatures = packageInfo.signatures;
				LogUtil.log( "km_app_KSignaturesManager" , "get from archive" );
			}
			catch( Throwable e )
			{
				LogUtil.logException( e );
			}
		}
		else
		{
			signatures = getSignaturesByParser( apkPath );
		}

		// Only the first signature is used. An empty or missing array gives null.
		return ( signatures != null && signatures.length > 0 ) ? signatures[0] : null;
	}

	private static Signature[] getSignaturesByParser( String apkPath )
	{
		Signature[] signatures = null;
		try
		{
			// Drives the hidden PackageParser in the order it needs: construct it with the path,
			// call parsePackage to get the package object, call collectCertificates to fill it,
			// then read the object's mSignatures field.
			Class<?> clazz = Class.forName( "android.content.pm.PackageParser" );

			Object object = clazz.getConstructor( new Class[]{ String.class } ).newInstance( new Object[]{ apkPath } );
			LogUtil.log( "km_app_KSignaturesManager" , "pkgParser:" + object.toString() );

			DisplayMetrics displayMetrics = new DisplayMetrics();
			displayMetrics.setToDefaults();
			Method pkgParser_parsePackageMtd = clazz.getDeclaredMethod( "parsePackage" , File.class , String.class ,
					DisplayMetrics.class , Integer.TYPE );

			Object pkg = pkgParser_parsePackageMtd.invoke( object , new Object[]{ new File( apkPath ) , apkPath ,
					displayMetrics , PackageManager.GET_SIGNATURES } );
			// The parameter type comes from the runtime class of pkg, the parser's own package
			// type.
			Method pkgParser_collectCertificatesMtd = clazz.getDeclaredMethod( "collectCertificates" , pkg.getClass() , Integer.TYPE );
			pkgParser_collectCertificatesMtd.invoke( object , new Object[]{ pkg , PackageManager.GET_SIGNATURES } );

			Field packageInfoFld = pkg.getClass().getDeclaredField( "mSignatures" );
			signatures = (Signature[])packageInfoFld.get( pkg );
		}
		catch( Exception e )
		{
			// A method or field missing on the running platform ends here, and the method returns
			// null.
			LogUtil.logException( e );
		}
		return signatures;
	}

	/**
	 * 将签名转化为X509Certificate
	 */
	@Nullable
	private static X509Certificate parseCertificate( CertificateFactory certFactory, Signature signatures )
			throws CertificateException
	{
		X509Certificate x509Cert = null;

		if( signatures != null && certFactory != null )
		{
			ByteArrayInputStream byteStream = null;
			try
			{
				byteStream = new ByteArrayInputStream( signatures.toByteArray() );
				// Signature.toByteArray holds the encoded certificate. Malformed bytes throw
				// CertificateException to the caller, and every caller here catches it.
				x509Cert = (X509Certificate) certFactory.generateCertificate( byteStream );
			}
			finally
			{
				CloseUtils.closeQuietly( byteStream );
			}
		}

		return x509Cert;
	}

	/**
	 * 将签名转化为X509Certificate
	 */
	@Nullable
	private static X509Certificate parseCertificate( Signature signatures ) throws CertificateException
	{
		X509Certificate x509Cert = null;

		if( signatures != null )
		{
			ByteArrayInputStream byteStream = null;
			try
			{
				// A new X.509 factory is created on each call; the overload above lets a caller
				// reuse one.
				CertificateFactory certFactory = CertificateFactory.getInstance( "X.509" );

				byteStream = new ByteArrayInputStream( signatures.toByteArray() );
				x509Cert = (X509Certificate) certFactory.generateCertificate( byteStream );
			}
			finally
			{
				CloseUtils.closeQuietly( byteStream );
			}
		}

		return x509Cert;
	}

	/**
	 * 计算X509证书数据的MD5
	 * @throws CertificateEncodingException
	 */
	@Nullable
	private static String getCertificateMd5( X509Certificate x509Cert ) throws CertificateEncodingException
	{
		String certificateMd5Str = null;

		if( x509Cert != null )
		{
			// getEncoded returns the whole certificate's DER form, so every entry point hashes the
			// same bytes for the same signer.
			byte[] certData = x509Cert.getEncoded();

			if( certData != null )
			{
				certificateMd5Str = Md5Util.md5Hex( certData );
			}
		}

		return certificateMd5Str;
	}

	private static Signature getSignatureByPackageName( String packageName )//getSignaturesByPackageName
	{
		if( TextUtils.isEmpty( packageName ) )
		{
			return null;
		}

		PackageInfo pkgInfo = null;
		try
		{
			// NameNotFoundException is swallowed, so an uninstalled package leaves pkgInfo null
			// and the method returns null.
			pkgInfo = ProxyPackageManager.getInstance().getPackageInfo( packageName, PackageManager.GET_SIGNATURES );
		}
		catch( PackageManager.NameNotFoundException e )
		{
		}

		Signature[] signatures = pkgInfo != null ? pkgInfo.signatures : null;

		return ( signatures != null && signatures.length > 0 ) ? signatures[0] : null;
	}

	/**
	 * 检查签名md5值是否一致
	 */
	public static boolean matchApkMd5( @NonNull File f, @NonNull String md5 )
	{
		// A missing path, a directory or an empty expected value returns false without parsing the
		// APK.
		if( !f.exists() || !f.isFile() || TextUtils.isEmpty( md5 ) )
		{
			return false;
		}

		String apkPath = f.getAbsolutePath();
		String signatureM5 = getMd5ByApkPath( apkPath );
		LogUtil.log( "km_app_KSignaturesManager","[method: matchApkMd5 ] md5:" +  md5 +" ; signatureMd5 : " + signatureM5 );
		// The comparison ignores case, so an expected value in either letter case matches. An APK
		// whose signature cannot be read never matches.
		if( TextUtils.isEmpty( signatureM5 ) || !signatureM5.equalsIgnoreCase( md5 ) ) {
			return false;
		}

		return true;
	}
}
